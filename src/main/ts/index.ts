export * from './watchful';
export * from './lambda';
export * from './ecs';
export * from './aspect';
